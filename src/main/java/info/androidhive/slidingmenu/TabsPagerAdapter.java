/*
 * An empty class whose only member is a no-argument constructor.
 */
package info.androidhive.slidingmenu;

public class TabsPagerAdapter {

	public TabsPagerAdapter() {
	}
	
}
