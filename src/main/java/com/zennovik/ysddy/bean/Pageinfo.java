/*
 * Read-only paging numbers filled by reflective JSON parsing. Comparing curpage with pagecount
 * tells whether more pages remain; for example, page 2 of 3 has one more.
 */
package com.zennovik.ysddy.bean;

/**
 * Paging block of a list reply. The three numbers are ints and read 0 when the reply carried no
 * pageinfo values, so a missing block looks like page 0 of 0.
 */
public class Pageinfo {

    private int curpage;
    private int pagecount;
    private int total;

    public int getCurpage() {
        return curpage;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getTotal() {
        return total;
    }
}
