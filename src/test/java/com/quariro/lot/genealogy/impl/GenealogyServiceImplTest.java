/*
 * Tests GenealogyServiceImpl with a Guava multimap whose get method is the record lookup. Each
 * test fills records, then checks the exact parent list returned.
 */
package com.quariro.lot.genealogy.impl;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.quariro.lot.genealogy.GenealogyService;
import com.quariro.viiper.LotGenealogy;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GenealogyServiceImplTest {

    private final ListMultimap<String, LotGenealogy> records = ArrayListMultimap.create();
    /**
     * The method reference reads records live, so entries put after construction are seen; JUnit 4
     * makes a fresh instance per test.
     */
    private final GenealogyService service = new GenealogyServiceImpl(records::get);

    @Test
    public void viiperParentsComeBackInOrderAndWinOverSplitSuffix() {
        records.put("BX1", new LotGenealogy("A2"));
        records.put("BX1", new LotGenealogy("A1"));
        // The order follows insertion (A2 before A1), and the name stripped of its suffix, "B", is
        // absent.
        assertEquals(Arrays.asList("A2", "A1"), service.findParentLotnames("BX1"));
    }

    @Test
    public void splitSuffixesAreStrippedOneAtATime() {
        // "AX1X2" drops "X2" to give "AX1", then "X1" to give "A", listed in that order.
        assertEquals(Arrays.asList("AX1", "A"), service.findParentLotnames("AX1X2"));
        assertEquals(Collections.emptyList(), service.findParentLotnames("AX10"));
        assertEquals(Collections.emptyList(), service.findParentLotnames("A"));
    }
}
