package app.stat.model;

import app.bundle.JsonReadable;
import app.matrix.ExpressionList;

import java.io.FilterReader;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model carrying display-related attributes of a token: deletability, cursor availability and error state.
 */
public final class DisplayAttrs implements Attributes, JsonReadable, Serializable {
    /**
     * Tells whether the token can be deleted
     */
    private boolean deletable = true;
    /**
     * Tells whether the position of the cursor can be after this
     */
    private boolean cursorAfterAllowed = true;
    /**
     * Tells whether the position of the cursor can be before this
     */
    private boolean cursorBeforeAllowed = true;
    /**
     * Tells whether the token is member of an error expression
     */
    private boolean error = false;

    /**
     * Defaults allow deletion and a cursor on both sides, and start with no error.
     */
    public DisplayAttrs() {
    }

    /**
     * All four keys are required; getBoolean throws JSONException when one is missing or not
     * boolean. The key names must stay in step with writeJson.
     */
    public DisplayAttrs(JSONObject element) throws JSONException {
        this.deletable = element.getBoolean("delete");
        this.cursorAfterAllowed = element.getBoolean("canPutCursorAfter");
        this.cursorBeforeAllowed = element.getBoolean("canPutCursorBefore");
        this.error = element.getBoolean("error");
    }

    public boolean isError() {
        return error;
    }

    @Override
    public String getSymbol() {
        // These attributes carry no symbol of their own. Token returns its own symbol instead of
        // delegating here.
        return null;
    }

    @Override
    public void writeJson(ExpressionList data, JSONObject object) throws JSONException {
        // The key "delete" differs from the field name. The JSON constructor reads these exact
        // four keys back, so rename both sides together.
        object.put("delete", deletable);
        object.put("canPutCursorAfter", cursorAfterAllowed);
        object.put("canPutCursorBefore", cursorBeforeAllowed);
        object.put("error", error);
    }

    /**
     * Leaves every field unchanged. Calling it on an existing instance does not reload anything.
     */
    @Override
    public void readJson(JSONObject element) {
        // attributes are read through the JSON constructor instead
    }

    @Override
    public final void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        // Always false. Token delegates acceptsAfter here, so a token that does not override it
        // accepts nothing after it.
        return false;
    }

    @Override
    public final void setCursorAfterAllowed(boolean cursorAfterAllowed) {
        this.cursorAfterAllowed = cursorAfterAllowed;
    }

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public boolean acceptsBefore(Token token) {
        // Always false, in the same way as acceptsAfter, for tokens that do not override
        // acceptsBefore.
        return false;
    }

    @Override
    public final void setCursorBeforeAllowed(boolean cursorBeforeAllowed) {
        this.cursorBeforeAllowed = cursorBeforeAllowed;
    }

    public boolean isCursorAfterAllowed() {
        return cursorAfterAllowed;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public boolean isCursorBeforeAllowed() {
        return cursorBeforeAllowed;
    }

    @Override
    public String toString() {
        // The names printed here (canDelete, errorToken) differ from the JSON keys. Do not parse
        // this text as JSON.
        return "DisplayAttrs{" + "canDelete=" + deletable + ", canPutCursorAfter=" + cursorAfterAllowed + ", canPutCursorBefore=" + cursorBeforeAllowed + ", " + "errorToken=" +
                error + '}';
    }

    public FilterReader createReaderStub() {
        return null;
    }

    public ClassFormatError createFormatStub() {
        return null;
    }

    protected Math createMathStub() {
        return null;
    }
}
