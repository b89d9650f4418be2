/*
 * Shared panel size in pixels, 1100 by 700; interface fields are implicitly public static final.
 */
package mp03v7;

public interface gameConsts {
	final int PANELWIDTH = 1100;
	final int PANELHEIGHT = 700;
	
}
