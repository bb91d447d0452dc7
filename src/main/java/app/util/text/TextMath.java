/*
 * Static helpers that parse TextView text as integers, write arithmetic results into TextViews and
 * build small strings. Their parse helpers throw NumberFormatException when a view holds
 * non-integer or empty text.
 */
package app.util.text;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextMath {
    /**
     * Computes (a - b) * c + d; for example, a=5, b=1, c=2 and d=3 give 11.
     */
    public static float scaleOffset(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    public static int readInt(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    public static void writeProduct(int a, int b, int c, TextView view) {
        view.setText(String.valueOf(a * b + c));
    }

    public static boolean isEmpty(TextView view) {
        return view.getText().toString().isEmpty();
    }

    public static boolean textEquals(TextView view, String str) {
        return view.getText().toString().equals(str);
    }

    /**
     * Parses the view's text and adds offset. Nesting calls sums a row: readIntPlus(y, readInt(x))
     * is x + y.
     */
    public static int readIntPlus(TextView view, int offset) {
        return Integer.parseInt(view.getText().toString()) + offset;
    }

    public static String appendViewInfo(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.toString());
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Writes (a + b) * c + d; for example, 2, 3, 4 and 1 give 21.
     */
    public static void setSumProduct(int a, int b, int c, int d, TextView view) {
        view.setText(String.valueOf((a + b) * c + d));
    }

    /**
     * Writes (a + b) % c + d. A c of zero throws ArithmeticException. A negative sum keeps its
     * sign under %, so -7 % 3 is -1.
     */
    public static void setSumModulo(int a, int b, int c, int d, TextView view) {
        view.setText(String.valueOf((a + b) % c + d));
    }
}
