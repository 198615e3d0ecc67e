package in.fenbelor;

/**
 * This class is generated to describe to data binding which expressions can be used in layouts.
 */
public class DataBindingInfo {
}
