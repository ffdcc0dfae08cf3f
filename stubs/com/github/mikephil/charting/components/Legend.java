// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served by the registry): the members this app calls.
package com.github.mikephil.charting.components;

/** The key of the lines' colours, under the chart. */
public class Legend extends ComponentBase { }
