/*
 * Export settings class that holds only a private month field.
 */
package app.export;

import java.time.YearMonth;

public class ExportSettings {
    private YearMonth month;
}
