/*
 * Declares a lookup of parent lot names for one lot name.
 */
package com.quariro.lot.genealogy;

import java.util.List;

public interface GenealogyService {

    List<String> findParentLotnames(String lotname);
}
