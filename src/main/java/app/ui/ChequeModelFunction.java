/*
 * Captures the twenty-two arguments of CustomerInfoScreenKt.ChequeModel at construction and
 * replays them on each invoke call. The two values that invoke receives are added as the final
 * arguments. The fields are public, final and written only by the constructor, so every invoke on
 * one instance passes the same captured values and returns whatever ChequeModel returns.
 */
package app.ui;

public final class ChequeModelFunction implements igK {

    /**
     * No argument is checked for null here; whatever is passed, including null for reference
     * types, reaches ChequeModel unchanged.
     */
    public ChequeModelFunction(String label, igC onValueChange, dzA modifier, boolean enabled, boolean readOnly, dPL textStyle, String placeholder, igK trailingContent, String hint, boolean singleLine, igK leadingContent, MaskSpec visualTransformation, u3b9u1dd keyboardOptions, SizeSpec size, boolean isError, int maxLines, ColorSpec colors, dDL style, Spacing spacing, int minLines, int rowCount, int position) {
        super();
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.hint = hint;
        this.singleLine = singleLine;
        this.leadingContent = leadingContent;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.size = size;
        this.isError = isError;
        this.maxLines = maxLines;
        this.colors = colors;
        this.style = style;
        this.spacing = spacing;
        this.minLines = minLines;
        this.rowCount = rowCount;
        this.position = position;
    }

    /**
     * composer must be a Composer and changed an Integer. Another type throws ClassCastException, and a
     * null changed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order must match ChequeModel's parameter list exactly; swapping two arguments
        // of the same type, such as maxLines and minLines or enabled and readOnly, would still
        // compile but pass the wrong values.
        return CustomerInfoScreenKt.ChequeModel(this.label, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.trailingContent, this.hint, this.singleLine, this.leadingContent, this.visualTransformation, this.keyboardOptions, this.size, this.isError, this.maxLines, this.colors, this.style, this.spacing, this.minLines, this.rowCount, this.position, (dsw) composer, ((Integer) changed).intValue());
    }

    /**
     * Public fields let callers read the captured arguments directly; because they are final, they
     * cannot be reassigned after construction.
     */
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final int position;
    public final int rowCount;
    public final MaskSpec visualTransformation;
    public final String hint;
    public final boolean isError;
    public final igK leadingContent;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean singleLine;
    public final SizeSpec size;
    public final ColorSpec colors;
    public final Spacing spacing;
    public final dDL style;
    public final dPL textStyle;
    public final igK trailingContent;
    public final String label;
    public final u3b9u1dd keyboardOptions;
    public final igC onValueChange;
    public final dzA modifier;
}
