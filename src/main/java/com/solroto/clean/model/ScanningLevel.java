package com.solroto.clean.model;

/**
 * Background colour of the scanning page by junk found so far: under 50 MiB, under 100 MiB, more.
 */
public enum ScanningLevel {
    Little(0xFF1ECB8B),
    Middle(0xFFFF9B26),
    Large(0xFFFF4B3E);

    private final int color;

    ScanningLevel(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
