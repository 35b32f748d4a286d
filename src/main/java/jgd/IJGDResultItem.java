package jgd;

import java.util.Date;

import jgd.jaxb.ResultsType;

/**
 * One search result: the members of {@link ResultsType.ResultType}, plus its schema and its
 * timestamp.
 */
public interface IJGDResultItem extends ResultsType.ResultType {

	String getSchema();

	Date getTimestamp();
}
