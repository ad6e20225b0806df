/*
 * A mutable complex number, used for the roots of a spring's characteristic equation.
 */
package unnamed;

public final class ComplexNumber {
    public double real;
    public double imaginary;

    public ComplexNumber(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }
}
