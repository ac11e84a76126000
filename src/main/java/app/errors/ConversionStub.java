package app.errors;

/**
 * Empty placeholder class.
 */
public class ConversionStub {
}
