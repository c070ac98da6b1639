/*
 * Empty base class that ObjectUtils extends; it holds no state or behavior.
 */
package app.ui;

class ObjectUtilsBase {
    ObjectUtilsBase() {
    }
}
