// Stand-in for the view pager library's AHPageContainer: the project only creates it.
package de.amberhome.viewpager;

public class AHPageContainer {
}
