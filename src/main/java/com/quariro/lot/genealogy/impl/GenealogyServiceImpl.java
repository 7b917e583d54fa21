/*
 * Finds a lot's parent names from the original lot numbers of viiper genealogy records, and only
 * when there are none derives them by repeatedly stripping a trailing X-and-digit suffix from the
 * name.
 */
package com.quariro.lot.genealogy.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.quariro.lot.genealogy.GenealogyService;
import com.quariro.viiper.LotGenealogy;
import com.quariro.viiper.ViiperInterface;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.perf4j.aop.Profiled;

public class GenealogyServiceImpl implements GenealogyService {

    /**
     * The whole name must end in X plus exactly one digit, and the greedy group keeps everything
     * before it, so ABCX12 never matches.
     */
    private static final Pattern SPLIT_LOT_PATTERN = Pattern.compile("(.*)X\\d");

    private final ViiperInterface viiper;

    public GenealogyServiceImpl(ViiperInterface viiper) {
        this.viiper = viiper;
    }

    @Profiled
    @Override
    public List<String> findParentLotnames(String lotname) {
        // get the direct parent lotnames
        List<String> parents = Lists.transform(viiper.lotGenealogy(lotname), new Function<LotGenealogy, String>() {

            @Override
            public String apply(LotGenealogy lotGenealogy) {
                return lotGenealogy.getOriginalLotNumber();
            }
        });

        if (!parents.isEmpty()) {
            // This is Guava's lazy view, so every read of an element calls getOriginalLotNumber
            // again.
            return parents;
        }

        // get all the lotnames from a split lot by stripping trailing "X<digit>" suffixes
        ImmutableList.Builder<String> simpleParents = ImmutableList.builder();

        String part = lotname;
        Matcher m;

        // Example: ABCX1X2 gives ABCX1 then ABC, and a name without the suffix gives an empty
        // list.
        while((m = SPLIT_LOT_PATTERN.matcher(part)).matches()) {
            part = m.group(1);
            simpleParents.add(part);
        }

        return simpleParents.build();
    }
}
