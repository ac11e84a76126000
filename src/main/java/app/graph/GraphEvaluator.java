package app.graph;

import evaluator.config.AngleUnit;
import evaluator.config.EvaluateConfig;
import app.math.parse.ExpressionUtils;
import app.math.parse.Formatter;
import app.math.parse.FormulaValidator;
import app.matrix.ExpressionList;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;

public class GraphEvaluator {
    private OutOfMemoryError memoryError;

    private InvalidObjectException createInvalidObject() {
        return null;
    }

    /**
     * định dạng từng hàm trong biểu thức, giữ x là biến
     *
     * @param expressionList - các token chứa biểu thức cần đánh giá
     * @param config         - cấu hình đánh giá
     * @return các hàm đã được định dạng
     */
    public static String[] evaluateExpressions(ExpressionList expressionList, EvaluateConfig config) {
        // Keeps x as a variable so that each formatted function remains a function of x.
        EvaluateConfig config1 = config.copy().keepVariableNames(new String[]{"x"});
        // Radians are forced, whatever angle unit the caller's config uses.
        config1.setAngleUnit(AngleUnit.RADIAN);
        List<String> list = new ArrayList<>();
        // Each marker-separated segment becomes one output string, in the same order.
        List<ExpressionList> functions = ExpressionUtils.splitByMarker(expressionList);
        for (ExpressionList function : functions) {
            FormulaValidator.validate(function);
            String result = Formatter.format(function, config1);
            list.add(result);
        }
        return list.toArray(new String[list.size()]);
    }
}
