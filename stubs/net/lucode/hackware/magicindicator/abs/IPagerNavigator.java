// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served by the registry): the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows; it hears the pager's moves. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
