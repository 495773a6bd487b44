// Stand-in for the view pager library's AHViewPager: the project only creates it.
package de.amberhome.viewpager;

public class AHViewPager {
}
