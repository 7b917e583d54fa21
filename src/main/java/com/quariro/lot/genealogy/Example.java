/*
 * Reads command-line arguments, registering each "key=value" one as a genealogy record for that
 * key and treating every other one as a lot name to query. It then builds the service over the
 * multimap's lookup and prints each queried lot name with its parent lot names.
 */
package com.quariro.lot.genealogy;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.quariro.lot.genealogy.impl.GenealogyServiceImpl;
import com.quariro.viiper.LotGenealogy;

import java.util.ArrayList;
import java.util.List;

public class Example {

    public static void main(String[] args) {
        ListMultimap<String, LotGenealogy> records = ArrayListMultimap.create();
        List<String> lotnames = new ArrayList<>();
        for (String arg : args) {
            // A limit of 2 splits only at the first "=", so "A=B=C" stores "B=C" under "A"; an
            // argument without "=" gives one element.
            String[] pair = arg.split("=", 2);
            if (pair.length == 2) {
                records.put(pair[0], new LotGenealogy(pair[1]));
            } else {
                lotnames.add(arg);
            }
        }
        // ListMultimap.get returns an empty list for an unknown key, never null.
        GenealogyService service = new GenealogyServiceImpl(records::get);
        for (String lotname : lotnames) {
            System.out.println(lotname + " -> " + service.findParentLotnames(lotname));
        }
    }
}
