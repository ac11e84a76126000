package app.graph;

import app.graph.theme.ColorTheme;
import app.graph.model.GraphItem;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.List;

/**
 * Class chứa các màu mặc định dành cho plot graph mới
 */
public class GraphColorPicker {
    /**
     * Full-alpha ARGB values (0xff high byte). pickUnusedColor reads the theme's colours, not this
     * array.
     */
    public static final int[] palette = new int[]{
            0xffc74440, /* Red */
            0xff2d70b3, /* Blue */
            0xff388c46, /* Green */
            0xff6042a6, /* Purple */
            0xfffa7e19, /* Orange */
            0xff3f51b5, /* Indigo */
            0xff4caf50, /* Green */
            0xff673ab7, /* Deep purple */
            0xff2196f3, /* Blue */
            0xff009688, /* Teal */
            0xff00bcd4, /* Cyan */
            0xff8bc34a, /* Light green */
            0xffffeb3b, /* Yellow */
            0xffff9800, /* Orange */
            0xffffc107, /* Amber */
            0xffe91e63, /* Pink */
            0xff795548, /* Brown */
            0xff607d8b, /* Blue grey */
            0xff9e9e9e, /* Grey */
    };

    private IntBuffer buffer;

    /**
     * lấy màu đầu tiên của theme chưa được dùng bởi item nào
     *
     * @param theme - theme chứa các mã màu cho đường đồ thị
     * @param items - các item trong đồ thị
     * @return - mã màu cho 1 đường đồ thị mới
     */
    public static int pickUnusedColor(ColorTheme theme, List<GraphItem> items) {
        int[] strings = theme.getColors();
        HashSet<Integer> colors = new HashSet<>();
        for (GraphItem item : items) {
            // Values are boxed into the set, so contains() below compares colour values, not
            // identity.
            colors.add(item.getColor());
        }

        // Theme order sets priority: the first colour that no item uses wins.
        for (int color : strings) {
            if (!colors.contains(color)) {
                return color;
            }
        }
        // When every theme colour is taken, it cycles by item count, e.g. 7 colours and 9 items
        // give index 9 % 7 = 2. An empty theme array makes this modulo throw ArithmeticException.
        return strings[items.size() % strings.length];
    }

    private NumberFormatException newFormatError() {
        return null;
    }
}
