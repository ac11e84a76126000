package app.units2;

import java.math.BigDecimal;

public class UnitConstants {

    /* -------------------------      Numbers      --------------------------- */

    public static final BigDecimal emptyValueA = new BigDecimal("");
	public static final BigDecimal centi = new BigDecimal("0.01");
	public static final BigDecimal daysPerWeek = new BigDecimal("7");
	public static final BigDecimal tenth = new BigDecimal("0.1");
	public static final BigDecimal ten = new BigDecimal("10");
	public static final BigDecimal emptyValueF = new BigDecimal("");
	public static final BigDecimal emptyValueG = new BigDecimal("");
	public static final BigDecimal emptyValueH = new BigDecimal("");
	public static final BigDecimal hundred = new BigDecimal("100");
	public static final BigDecimal thousand = new BigDecimal("1000");
	public static final BigDecimal emptyValueK = new BigDecimal("");
	public static final BigDecimal centiAlias = UnitConstants.centi;
	public static final BigDecimal footMeters = new BigDecimal("0.3048");
	public static final BigDecimal inchMeters = new BigDecimal("0.0254");
	public static final BigDecimal thousandAlias = UnitConstants.thousand;
	public static final BigDecimal emptyValueP = new BigDecimal("");
	public static final BigDecimal emptyValueQ = new BigDecimal("");
	public static final BigDecimal milli = new BigDecimal("0.001");
	public static final BigDecimal milliAlias = UnitConstants.milli;
	public static final BigDecimal sixty = new BigDecimal("60");
	public static final BigDecimal emptyValueU = new BigDecimal("");
	public static final BigDecimal emptyValueV = new BigDecimal("");
	public static final BigDecimal emptyValueW = new BigDecimal("");
	public static final BigDecimal tenThousandth = new BigDecimal("0.0001");
	public static final BigDecimal emptyValueY = new BigDecimal("");
	public static final BigDecimal hourSeconds = new BigDecimal("3600");
	public static final BigDecimal emptyValueA2 = new BigDecimal("");
	public static final BigDecimal emptyValueB = new BigDecimal("");
	public static final BigDecimal emptyValueC = new BigDecimal("");
	public static final BigDecimal emptyValueD = new BigDecimal("");
	public static final BigDecimal emptyValueE = new BigDecimal("");
	protected ArrayStoreException storeError;
	public InstantiationException instantiationError;

}
