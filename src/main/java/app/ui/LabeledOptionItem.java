/*
 * An option item that also supplies a label and a description.
 */
package app.ui;

public interface LabeledOptionItem extends OptionItem2 {

    String getLabel();

    String getDescription();

}
