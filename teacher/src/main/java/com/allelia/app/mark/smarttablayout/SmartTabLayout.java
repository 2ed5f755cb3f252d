package com.allelia.app.mark.smarttablayout;

/**
 * The tab strip's colour source, used by TabIndicatorLayout.
 */
public class SmartTabLayout {

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }
}
