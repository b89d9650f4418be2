/*
 * Empty class with no fields or methods.
 */
package mp03v7;

public class Stone {
}
