/*
 * Supplies display labels for the number format and the calculator mode, builds a feedback e-mail
 * prefilled with device and preference details, and opens the project website. The label and
 * action methods are static and share no state. The two actions take their addresses from
 * AppConfig.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ShareCompat;
import android.widget.Toast;

import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.mode.SolutionStep;
import app.core2.PreferenceStore;
import numberformat.FormatStyle;

import com.soltavik.common.feature.HiddenFeatures;
import com.soltavik.common.utils.ToastUtils;
import com.nstudio.calc.casio.modern.R;

import java.util.Locale;

public class HelpUtils {
    private NoSuchMethodException emptyLookupError() {
        return null;
    }
    /**
     * ENG, SCI and FIXED each pick a string resource, which is resolved through the context.
     * NORMAL gives an empty string and ENG_SI gives a fixed literal. The default label falls
     * through to NORMAL, so any other constant also yields an empty string.
     */
    public static String getNumberFormatLabel(Context context, FormatStyle format) {
        int n;
        switch (format) {
            default:
            case NORMAL:
                return "";
            case ENG_SI:
                return "ENG(SI)";
            case ENG:
                n = R.string.eng;
                break;
            case SCI:
                n = R.string.sci;
                break;
            case FIXED:
                n = R.string.fix;
                break;
        }
        return context.getString(n);
    }
    /**
     * Returns the short label shown for the given calculator mode.
     */
    public static String getModeLabel(CalcModeType calcMode) {
        // Checks run in this order using equals against the CalcMode constants, except for solve
        // modes, which match any SolutionStep instance. A mode that matches none of them yields an
        // empty string.
        if (calcMode.equals(CalcMode.BASE_N)) {
            return "BASE";
        } else if (calcMode.equals(CalcMode.COMPUTE)) {
            return "MATH";
        } else if (calcMode.equals(CalcMode.COMPLEX)) {
            return "CMPLX";
        } else if (calcMode.equals(CalcMode.STAT)) {
            return "STAT";
        } else if (calcMode instanceof SolutionStep) {
            return "SOLVE";
        } else if (calcMode.equals(CalcMode.TABLE)) {
            return "TABLE";
        } else if (calcMode.equals(CalcMode.MATRIX)) {
            return "MATRIX";
        } else if (calcMode.equals(CalcMode.VECTOR)) {
            return "VECTOR";
        }
        return "";
    }

    /**
     * Opens an e-mail client with a feedback message describing the device and settings.
     */
    public static void sendFeedback(Activity activity) {
        PreferenceStore preferenceStore = new PreferenceStore(activity);
        String subject = "Feedback for NCALC 3.8.5-07-01-2019-21-release "
                + activity.getPackageName();
        StringBuilder info = new StringBuilder();

        info.append("API: ").append(Build.VERSION.SDK_INT).append("\n");
        // The suffix after the fixed version number is p or f, depending on what
        // HiddenFeatures.testDrawer returns for this activity.
        info.append("App version: 948").append(HiddenFeatures.testDrawer(activity) ? "p" : "f").append("\n");
        info.append("Locale: ").append(Locale.getDefault().toString()).append("\n");
        // Reads the keyboard style preference by its resource key, and falls back to the natural
        // textbook display value when it was never set.
        info.append("Keyboard: ").append(preferenceStore.getString(
                activity.getString(R.string.pref_key_keyboard_style),
                activity.getString(R.string.value_keyboard_natural_textbook_display))).append("\n");
        info.append("Percent type: ").append(preferenceStore.getPercentType()).append("\n");
        info.append("Angle unit: ").append(preferenceStore.getAngleUnit()).append("\n");
        // The last line has no trailing newline, so the body ends with the processor count.
        info.append("Available core: ").append(Runtime.getRuntime().availableProcessors());

        // The message/rfc822 type makes the chooser offer e-mail apps. The body is the plain-text
        // report built above.
        ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(AppConfig.SUPPORT_EMAIL)
                .setSubject(subject)
                .setText((CharSequence) info.toString())
                .setChooserTitle((CharSequence) "Select email client")
                .startChooser();
    }

    public static void openWebsite(Context context) {
        Intent intent;

        // Starting the view intent fails when no app can handle the address, for example with
        // ActivityNotFoundException. Any exception is caught, and its message is shown as a short
        // toast instead of crashing.
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.WEBSITE_URL));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
