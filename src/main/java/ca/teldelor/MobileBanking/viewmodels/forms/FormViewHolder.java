package ca.teldelor.MobileBanking.viewmodels.forms;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

/**
 * Base view holder for form rows, used by Builder and its subclasses.
 * Binds the common views of a form layout; any of them may be missing.
 */
public class FormViewHolder extends RecyclerView.ViewHolder {
    /**
     * Common text views of a form row, any of which may be absent from the layout.
     * <p>
     * title - row title
     * contentView - main primary text
     * display - text below the content
     */
    protected TextView titleView;
    public TextView contentView;
    //Default message view
    protected TextView messageView;
    protected TextView subtitleView;
    protected TextView displayView;
    protected ImageView imageView;
    /**
     * Allows users to enter specified input through android text fields
     */
    public TextInputLayout textInputLayout;
    protected TextView hintView;
    protected final View separatorView;


    /**
     * Each view is looked up by a fixed id and stays null when the layout lacks it. Most methods
     * below check for null first, but setContent does not.
     */
    public FormViewHolder(final View itemView) {

        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        contentView = itemView.findViewById(R.id.content);
        messageView = itemView.findViewById(R.id.message);
        subtitleView = itemView.findViewById(R.id.subtitle);
        displayView = itemView.findViewById(R.id.display);
        imageView = itemView.findViewById(R.id.image_view);
        textInputLayout = itemView.findViewById(R.id.text_input_layout);
        hintView = itemView.findViewById(R.id.hint);
        separatorView = itemView.findViewById(R.id.separator);

    }

    /**
     * @return content view text, or an empty string if there is no content view
     */
    public CharSequence getContent2() {
        // Returns "" when there is no content view, while getTitle, getDisplay and getSubtitle
        // return null in the same case.
        return contentView != null ? contentView.getText() : "";
    }


    /**
     * Sets the content value.
     *
     * @param text the text string
     */
    public void setContent(CharSequence text) {
        // Requires a content view in the layout. Null or empty text hides the view, and the text
        // is still set.
        contentView.setText(text);
        if (text == null || text.toString().isEmpty()) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the message, parsed as HTML; the view is hidden when the message is empty
     *
     * @param message information to be displayed
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(CustomViewUtils.htmlToSpanned(message));
            // The message must be non-null because isEmpty is called on it. Visibility follows the
            // raw string, not the parsed HTML.
            messageView.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides and empties message
     */
    public void clearMessage() {
        if (messageView != null) {
            messageView.setText("");
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * @return message string contained within view
     */
    public String getMessage() {
        return messageView != null ? messageView.getText().toString() : "";
    }

    /**
     * @return title string contained within view
     */
    public String getTitle() {
        // Returns null, not "", when the layout has no title view.
        return titleView != null ? titleView.getText().toString() : null;
    }

    /**
     * Sets the title value.
     *
     * @param text the text string
     */
    public void setTitle(String text) {
        if (titleView != null) {
            titleView.setText(text);
            if (text == null || text.isEmpty()) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the display text; the view is hidden when the text is empty
     *
     * @param text the text string
     */
    public void setDisplay(String text) {
        if (displayView != null) {
            displayView.setText(text);
            if (text == null || text.isEmpty()) {
                displayView.setVisibility(View.GONE);
            } else {
                displayView.setVisibility(View.VISIBLE);
            }
        }
    }

    public String getDisplay() {
        return displayView != null ? displayView.getText().toString() : null;
    }

    /**
     * Loads the drawable resource and shows it using setImageDrawable(Drawable)
     *
     * @param imageRes drawable resource to be shown
     */
    public void setImageResource(int imageRes) {
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), imageRes));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public Drawable getImageDrawable() {
        return imageView != null ? imageView.getDrawable() : null;
    }

    /**
     * @return subtitle string contained within view
     */
    public String getSubtitle() {
        return subtitleView != null ? subtitleView.getText().toString() : null;
    }

    /**
     * Sets subtitle text
     *
     * @param subtitle to be displayed
     */
    public void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            // The subtitle must be non-null. When it is empty the view is hidden but keeps its
            // previous text.
            if (subtitle.length() > 0) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates error field in TextInputLayout
     *
     * @param error to be displayed
     */
    public void setError(String error) {
        if (textInputLayout != null) {
            textInputLayout.setError(error);
            if (error == null || error.isEmpty()) {
                // A null or empty error removes only the error line; the input field stays.
                textInputLayout.setErrorEnabled(false);
            } else {
                textInputLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the hint text; the hint view is hidden when the text is empty
     */
    public void setHint(String hint) {
        if (hintView != null) {
            hintView.setText(hint);
            hintView.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public String getHint() {
        return hintView != null ? hintView.getText().toString() : null;
    }


    public boolean isEditText() {
        // False when the content view is missing or is a plain TextView. bindHint uses the same
        // test as its last fallback.
        return contentView instanceof EditText;
    }


    public TextView getContentView() {
        return contentView;
    }


    public static class Builder implements Serializable {

        private String title, content, hint, subtitle, display;

        /**
         * Transient, so after serialization the drawable comes back null. The strings, image
         * resource id, layout id and flags survive.
         */
        private transient Drawable drawable;
        private Integer image;
        /**
         * This is unboxed when createView inflates it, so it must be non-null before create is
         * called.
         */
        protected Integer layoutRes;
        private boolean //
                isHtmlContent = false,
                isSeparatorShown = true;


        /**
         * Instantiates the builder with a layout.
         *
         * @param layoutRes            the layout for the container
         */
        public Builder(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * Instantiates the builder with strings.
         *
         * @param title            the title
         * @param content          the content
         * @param display          the display
         * @param layoutRes        the layout for the container
         */
        public Builder(String title, String content, String display, Integer layoutRes) {
            this.title = title;
            this.content = content;
            this.display = display;
            this.layoutRes = layoutRes;
        }


        /**
         * Instantiates the builder with strings and drawable.
         *
         * @param title            the title
         * @param content          the content
         * @param subtitle         the subtitle
         * @param hint             the hint
         * @param drawable     the image
         * @param layoutRes        the layout for the container
         */
        public Builder(String title, String content, String subtitle, String hint, Drawable drawable, Integer layoutRes) {
            this.title = title;
            this.content = content;
            this.subtitle = subtitle;
            this.hint = hint;
            this.drawable = drawable;
            this.layoutRes = layoutRes;
        }

        /**
         * Sets the layout resource.
         *
         * @param layoutRes the layout for the container
         */
        protected void setLayoutRes(Integer layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * Sets the content.
         *
         * @param content the text string
         * @return the builder
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Sets the title.
         *
         * @param title the text string
         * @return the builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the image.
         *
         * @param imageRes the image
         * @return the builder
         */
        public Builder setImage(int imageRes) {
            this.image = imageRes;
            return this;
        }

        /**
         * Sets the hint.
         *
         * @param hint the text string
         * @return the builder
         */
        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Sets the subtitle.
         *
         * @param subtitle the subtitle
         * @return the builder
         */
        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Sets the image.
         *
         * @param d the image
         * @return the builder
         */
        public Builder setDrawableImage(Drawable d) {
            this.drawable = d;
            return this;
        }

        /**
         * Sets the display.
         *
         * @param display the display
         * @return the builder
         */
        public Builder setDisplay(String display) {
            this.display = display;
            return this;
        }

        /**
         * Sets the content to be parsed as html if true
         *
         * @param htmlContent FormViewHolder content uses html
         * @return the builder
         */
        public Builder setHtmlContent(boolean htmlContent) {
            isHtmlContent = htmlContent;
            return this;
        }

        /**
         * Sets separator visibility.
         *
         * @param separatorShown whether the form has a separator or not
         * @return the builder
         */
        public Builder setSeparatorShown(boolean separatorShown) {
            isSeparatorShown = separatorShown;
            return this;
        }


        /**
         * Gets the title.
         *
         * @return the title
         */
        public String getTitle() {
            return title;
        }

        /**
         * Gets the content.
         *
         * @return the content
         */
        public String getContent() {
            return content;
        }

        /**
         * With HTML on, the raw string goes through htmlToSpanned; otherwise it is returned
         * unchanged. getContent always returns the raw string.
         */
        public CharSequence getFormattedContent() {
            if (isHtmlContent) {
                return CustomViewUtils.htmlToSpanned(this.content);
            }
            return this.content;
        }

        /**
         * @return whether the content is parsed as html
         */
        public boolean isHtmlContent() {
            return isHtmlContent;
        }

        /**
         * Gets the hint.
         *
         * @return the hint
         */
        public String getHint() {
            return hint;
        }

        /**
         * Gets the subtitle.
         *
         * @return the subtitle
         */
        public String getSubtitle() {
            return subtitle;
        }

        /**
         * Gets the display.
         *
         * @return the display
         */
        public String getDisplay() {
            return display;
        }

        /**
         * Gets the image.
         *
         * @return the image
         */
        public Integer getImage() {
            return image;
        }

        /**
         * @return Form's layout
         */
        public Integer getLayoutRes() {
            return this.layoutRes;
        }

        /**
         * Gets the image.
         *
         * @return the image
         */
        public Drawable getDrawableImage() {
            return drawable;
        }


        public boolean isSeparatorShown() {
            return isSeparatorShown;
        }


        /**
         * Create form view holder.
         *
         * @return the form view holder
         */
        public FormViewHolder create(ViewGroup parent) {
            // Subclasses override create to build their own holder type, but they reuse createView
            // and buildViewHolder.
            final FormViewHolder vh = new FormViewHolder(createView(parent));
            buildViewHolder(vh, parent.getContext());
            return vh;
        }


        protected void buildViewHolder(FormViewHolder vh, Context context) {

            // Hint animation is turned off before bindHint runs, so it is already off when the
            // hint is applied.
            setHintAnimationEnabled(vh, false);

            // Null fields are skipped and the layout keeps its own text and visibility. An empty
            // string hides the view instead.
            if (content != null) {
                vh.setContent(getFormattedContent());
            }
            if (title != null) {
                vh.setTitle(title);
            }
            if (subtitle != null) {
                vh.setSubtitle(subtitle);
            }
            if (display != null) {
                vh.setDisplay(display);
            }

            // The image resource is applied after the drawable, so it replaces the drawable when
            // both are set. Neither call changes the image view's visibility.
            if (drawable != null && vh.imageView != null) {
                vh.imageView.setImageDrawable(drawable);
            }
            if (image != null && vh.imageView != null) {
                vh.imageView.setImageResource(image);
            }

            //Binds the hint to whichever hint-capable view the layout has
            if (hint != null) {
                bindHint(vh);
            }

            if (vh.separatorView != null) {
                // The separator is shown unless setSeparatorShown(false) was called.
                ViewKt.setVisible(vh.separatorView, isSeparatorShown());
            }
        }

        /**
         * Only the first matching view gets the hint, and that view is made visible. If the layout
         * has none of the three, the hint is ignored.
         */
        private void bindHint(FormViewHolder vh) {
            //Prefer TextInputLayout, then the hint view, then an editable content view
            if (vh.textInputLayout != null) {
                vh.textInputLayout.setVisibility(View.VISIBLE);
                vh.textInputLayout.setHint(hint);

            } else if (vh.hintView != null) {
                vh.hintView.setVisibility(View.VISIBLE);
                vh.hintView.setText(hint);

            } else if (vh.contentView instanceof EditText) {
                vh.contentView.setVisibility(View.VISIBLE);
                vh.contentView.setHint(hint);

            }
        }


        private void setHintAnimationEnabled(FormViewHolder vh, boolean shouldAnimate) {
            if (vh.textInputLayout != null) {
                vh.textInputLayout.setHintAnimationEnabled(shouldAnimate);
            }
        }

        /**
         * Inflates the builder's layout into the given parent without attaching it
         *
         * @param parent layout to bind view
         * @return form row, or null if no layout inflater is available
         */
        public View createView(ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with attachToRoot false lets RecyclerView attach the view later, while the
            // parent still supplies layout params. A null result reaches the FormViewHolder
            // constructor, where RecyclerView.ViewHolder rejects a null item view.
            return inflater != null ? inflater.inflate(this.layoutRes, parent, false) : null;
        }

    }


}
