// Stand-in for the Viiper client.
package com.quariro.viiper;

public class LotGenealogy {

    private final String originalLotNumber;

    public LotGenealogy(String originalLotNumber) {
        this.originalLotNumber = originalLotNumber;
    }

    public String getOriginalLotNumber() {
        return originalLotNumber;
    }
}
