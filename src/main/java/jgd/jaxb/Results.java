package jgd.jaxb;

/**
 * Root element holding the results of a search.
 */
public interface Results
	extends ResultsType
{


}
