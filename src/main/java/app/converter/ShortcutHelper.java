/*
 * Requests a pinned home-screen shortcut that opens UnitConverterActivity on a given category with
 * chosen source and target units. The shortcut's label and id are built from the two units'
 * symbols, and its icon comes from the category's theme attribute. The intent carries the category
 * and unit codes as extras. createShortcut returns false when the launcher does not support pin
 * requests.
 */
package app.converter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;

import app.model.Category;
import app.model.Unit;
import app.currency.repo.CurrencyRepository;

import java.io.InputStream;
import java.nio.IntBuffer;

public class ShortcutHelper {

    private static IconCompat getShortcutIcon(Context context, Category selectedCategory) {
        // Resolves the category's icon attribute against the context's theme; R.mipmap.ic_metrics
        // is used when the attribute yields no resource.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{selectedCategory.getIconAttr()});
        int arrayId = typedArray.getResourceId(0, R.mipmap.ic_metrics);
        //must recycle
        typedArray.recycle();
        return IconCompat.createWithResource(context, arrayId);
    }

    private static Intent.ShortcutIconResource createShortcutIconResource(Context context,
                                                                          int iconResId) {
        return Intent.ShortcutIconResource.fromContext(context, iconResId);
    }

    public static boolean createShortcut(Context context, String categoryCode, Unit sourceUnit, Unit targetUnit) {
        Category c = CurrencyRepository.getInstance(context).findCategory(categoryCode);
        // The name is source symbol, then the favorites_to string, then target symbol. It serves
        // as both the shortcut id and its short label, so the same unit pair always produces the
        // same id.
        String name = sourceUnit.getSymbolText(context) + context.getString(R.string.favorites_to) + targetUnit.getSymbolText(context);
        //create intent
        Intent shortcutIntent = new Intent(context, UnitConverterActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        // These extras carry the category code and both unit codes to UnitConverterActivity.
        shortcutIntent.putExtra("selectedCategoryCode", categoryCode);
        shortcutIntent.putExtra("selectedSourceUnitCode", sourceUnit.getCode());
        shortcutIntent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnit.getCode());
        // When pin requests are unsupported, nothing is requested and false is returned. True only
        // means the request was sent to the launcher.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, name)
                    .setIntent(shortcutIntent)
                    .setShortLabel(name)
                    .setIcon(getShortcutIcon(context, c))
                    .build(), null);
            return true;
        }
        return false;
    }

    private NoSuchMethodException getNoSuchMethodException() {
        return null;
    }

    protected InputStream getInputStream() {
        return null;
    }

    protected IntBuffer getIntBuffer() {
        return null;
    }
}
