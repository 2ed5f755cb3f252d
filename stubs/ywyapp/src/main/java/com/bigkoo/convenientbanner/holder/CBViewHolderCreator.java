/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: only the
 * members ywyapp calls, written from its calls.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
