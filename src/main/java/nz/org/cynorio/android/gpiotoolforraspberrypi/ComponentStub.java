/*
 * Declares an empty package-private class with no fields or methods.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

class ComponentStub {
}
