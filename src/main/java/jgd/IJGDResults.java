package jgd;

import jgd.jaxb.Results;

/**
 * Results of a search: see {@link Results#getResult()} and {@link Results#getCount()}.
 */
public interface IJGDResults extends Results {
}
