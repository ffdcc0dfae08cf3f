// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served by the registry): the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

/** Drawn under the titles; told where the titles are ({left, right} each) and how the pager moves. */
public interface IPagerIndicator {
    void onPositionDataProvide(List<int[]> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
