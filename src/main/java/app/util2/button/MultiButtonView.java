/*
 * Binds one calculator key view to a set of ButtonDescriptor entries, one per CommandType, and
 * tracks which one is selected; isActive runs the selected entry's callback. setLabel writes a
 * ButtonLabel's main, shift and alpha values into the key. If the key view is a ViewGroup, its own
 * children are filled. Otherwise the captions go into a row that sits just before the key's
 * container in the grandparent. applyContent turns each value (text, string resource id, bitmap or
 * image resource id) into the matching setter on CalcTextView or CalcImageView.
 */
package app.util2.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.calc.keyboard.ButtonLabel;
import app.ui.HtmlHelper;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.view.calcbutton.CalcImageView;
import com.nstudio.calc.casio.modern.view.calcbutton.CalcTextView;

import java.util.ArrayList;

public class MultiButtonView implements CommandButton {
    private static final String TAG = "MultiButtonViewImpl";
    /**
     * Replaced wholesale by setCommands (which keeps the caller's list), appended to by addButtons
     * and emptied by clear.
     */
    private ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
    private final View view;
    /**
     * The descriptor whose action isActive runs. It is null until a NORMAL entry is added or
     * select finds a match, and again after clear.
     */
    private ButtonDescriptor selected;

    public MultiButtonView(View view) {
        this.view = view;
    }

    /**
     * Dispatches on both the target view's class and the content's type. A view that is neither a
     * CalcTextView nor a CalcImageView, null included, is left untouched, and unsupported content
     * clears the text or image.
     */
    private void applyContent(View view, Object content) {
        if (view instanceof CalcTextView) {
            if (content instanceof CharSequence) {
                ((CalcTextView) view).setText((CharSequence) content);
            } else if (content instanceof Integer) {
                // Integer content is a string resource id resolved through the key view's
                // resources. Text holding a closing or self-closing tag, such as "<b>x</b>", is
                // rendered as HTML spans.
                String text = this.view.getResources().getString((Integer) content);
                if (text.contains("</") || text.contains("/>")) {
                    ((CalcTextView) view).setText(HtmlHelper.toSpanned(text));
                } else {
                    ((CalcTextView) view).setText(text);
                }
            } else {
                ((CalcTextView) view).setText(null);
            }
        } else if (view instanceof CalcImageView) {
            if (content instanceof Bitmap) {
                ((CalcImageView) view).setImageBitmap((Bitmap) content);
            } else if (content instanceof Integer) {
                ((CalcImageView) view).setImageResource((Integer) content);
            } else {
                ((CalcImageView) view).setImageDrawable(null);
            }
        }
    }

    private void applyLabel(ButtonLabel buttonLabel) {
        ViewGroup parent = (ViewGroup) view;
        View main = null;
        View alpha = null;
        // With two or more children, the first takes the shift or alpha caption and the second
        // takes the main label. With one child, that child takes the main label. With none,
        // nothing is drawn, because applyContent ignores a null view.
        if (parent.getChildCount() > 1) {
            main = parent.getChildAt(0);
            alpha = parent.getChildAt(1);
        } else if (parent.getChildCount() == 1) {
            alpha = parent.getChildAt(0);
        }
        // A single text view shows the shift label and falls back to the alpha label; if both are
        // null, it keeps its old text.
        if (main instanceof CalcTextView) {
            if (buttonLabel.getShiftLabel() != null) {
                applyContent(main, buttonLabel.getShiftLabel());
            } else if (buttonLabel.getAlphaLabel() != null) {
                applyContent(main, buttonLabel.getAlphaLabel());
            }

        } else if (main instanceof ViewGroup) {
            // A nested group splits the caption: child 0 gets the shift label or empty text, and
            // child 1 gets the alpha label or is hidden with GONE.
            ViewGroup group = (ViewGroup) main;
            if (group.getChildCount() > 0) {
                View childAt = group.getChildAt(0);
                applyContent(childAt, buttonLabel.getShiftLabel() != null ? buttonLabel.getShiftLabel() : "");
                if (group.getChildCount() > 1) {
                    View alphaView = group.getChildAt(1);
                    if (buttonLabel.getAlphaLabel() == null) {
                        alphaView.setVisibility(View.GONE);
                    } else {
                        alphaView.setVisibility(View.VISIBLE);
                        applyContent(alphaView, buttonLabel.getAlphaLabel());
                    }
                }
            }
        }
        applyContent(alpha, buttonLabel.getMainLabel());
    }

    private void applyParentLabel(ButtonLabel buttonLabel) {
        ViewGroup keyContainer = (ViewGroup) view.getParent();
        // With two or fewer views in the key's container, the method returns early and sets no
        // label at all, the main one included.
        if (keyContainer.getChildCount() <= 2) return;
        ViewGroup keyGroup = (ViewGroup) keyContainer.getParent();
        // The caption row is the sibling just before the key's container in the grandparent. The
        // key's index in its container picks the matching caption cell, e.g. the third key uses
        // the third child of that row.
        View complex = (View) keyGroup.getChildAt(keyGroup.indexOfChild(keyContainer) - 1);
        View alpha = null;
        int indexOf = keyContainer.indexOfChild(view);
        if (complex instanceof ViewGroup) {
            alpha = ((ViewGroup) complex).getChildAt(indexOf);
            if (alpha instanceof CalcTextView) {
                if (buttonLabel.getShiftLabel() != null) {
                    alpha.setVisibility(View.VISIBLE);
                    applyContent(alpha, buttonLabel.getShiftLabel());
                } else if (buttonLabel.getAlphaLabel() != null) {
                    alpha.setVisibility(View.VISIBLE);
                    applyContent(alpha, buttonLabel.getAlphaLabel());
                } else {
                    // A missing caption is hidden as INVISIBLE only when the label is visible, so
                    // the cell keeps its space. Otherwise the old visibility and content stay.
                    if (buttonLabel.isVisible()) {
                        alpha.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (alpha instanceof ViewGroup) {
                ViewGroup complexView = (ViewGroup) alpha;
                if (complexView.getChildCount() > 0) {
                    View complexText = complexView.getChildAt(0);
                    if (buttonLabel.getShiftLabel() != null) {
                        complexText.setVisibility(View.VISIBLE);
                        applyContent(complexText, buttonLabel.getShiftLabel());
                    } else if (buttonLabel.isVisible()) {
                        complexText.setVisibility(View.INVISIBLE);
                    }
                    if (complexView.getChildCount() > 1) {
                        View alphaView = complexView.getChildAt(1);
                        // The alpha cell collapses with GONE instead of INVISIBLE, again only for
                        // a visible label.
                        if (buttonLabel.getAlphaLabel() == null) {
                            if (buttonLabel.isVisible()) {
                                alphaView.setVisibility(View.GONE);
                            }
                        } else {
                            alphaView.setVisibility(View.VISIBLE);
                            applyContent(alphaView, buttonLabel.getAlphaLabel());
                        }
                    }
                }
            }
        }
        // The main label goes on the key view itself even when no caption row or cell is found.
        applyContent(this.view, buttonLabel.getMainLabel());
    }

    @Override
    public void select(CommandType mode) {
        // An exact mode match wins. Failing that, a SHIFT request falls back to the first COMPLEX
        // entry, and any other miss leaves the selection unchanged.
        for (ButtonDescriptor descriptor : buttons) {
            if (descriptor.getMode().equals(mode)) {
                selected = descriptor;
                return;
            }
        }

        if (mode == CommandType.SHIFT) {
            for (ButtonDescriptor button : buttons) {
                if (button.getMode() == CommandType.COMPLEX) {
                    selected = button;
                    return;
                }
            }
        }
    }

    @Override
    public void addButtons(ButtonDescriptor... commandDescriptors) {
        for (ButtonDescriptor descriptor : commandDescriptors) {
            buttons.add(descriptor);
            // Each NORMAL entry overwrites the selection, so the last NORMAL in the arguments ends
            // up selected and replaces any earlier select result.
            if (descriptor.getMode() == CommandType.NORMAL) selected = descriptor;
        }
    }

    @Override
    public boolean isActive() {
        if (selected != null) {
            // The callback receives null and the key view. Its result is cast and unboxed, so it
            // must return a non-null Boolean.
            return (Boolean) selected.getAction().execute(null, view);
        }
        return false;
    }

    @Override
    public void clear() {
        // Dropping the selection makes isActive return false until new descriptors arrive.
        buttons.clear();
        selected = null;
    }

    @Override
    public int getId() {
        return view.getId();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> buttons) {
        // Keeps the caller's list itself, so later addButtons or clear calls change that list too.
        // Only the first NORMAL entry is selected; without one, the previous selection remains
        // even if it is not in the new list.
        this.buttons = buttons;
        for (ButtonDescriptor descriptor : buttons) {
            if (descriptor.getMode().equals(CommandType.NORMAL)) {
                selected = descriptor;
                break;
            }
        }
    }

    @Override
    public void setLabel(ButtonLabel buttonLabel) {
        if (buttonLabel == null) return;
        try {
            // A ViewGroup key holds its captions inside; a plain key reads them from the
            // surrounding layout. Cast failures or missing children on either path are caught and
            // logged only when debug logging is on, which can leave the label partly applied.
            if (view instanceof ViewGroup) {
                applyLabel(buttonLabel);
            } else {
                applyParentLabel(buttonLabel);
            }
        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.error(TAG, "setButtonLabel: " + toString(), e);
        }
    }

    /**
     * Ignores the scale, so no text size changes.
     */
    @Override
    public void setTextSizeScale(float scale) {

    }
}
