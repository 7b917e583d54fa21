// Stand-in for the Viiper client.
package com.quariro.viiper;

import java.util.List;

public interface ViiperInterface {

    List<LotGenealogy> lotGenealogy(String lotname);
}
