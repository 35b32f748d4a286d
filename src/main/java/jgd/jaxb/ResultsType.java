/*
 * Declares the read side of a search result set: a result list and an integer count. The nested
 * ResultType describes one record as a getter and setter pair for each field, such as sender,
 * time, message and document ids, url, snippet, title and flags.
 */
package jgd.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Results of a search: the list of result items and their count.
 */
public interface ResultsType {


    List getResult();

    int getCount();

    /**
     * Time is a BigInteger, while the ids are primitive longs, so only the time can be left null.
     */
    public static interface ResultType {

        String getFrom();

        void setFrom(String value);

        BigInteger getTime();

        void setTime(BigInteger value);

        String getMessageId();

        void setMessageId(String value);

        long getDocId();

        void setDocId(long value);

        String getUrl();

        void setUrl(String value);

        String getIcon();

        void setIcon(String value);

        long getEventId();

        void setEventId(long value);

        String getSnippet();

        void setSnippet(String value);

        String getCategory();

        void setCategory(String value);

        String getTitle();

        void setTitle(String value);

        String getThumbnail();

        void setThumbnail(String value);

        long getId();

        void setId(long value);

        String getCacheUrl();

        void setCacheUrl(String value);

        String getFlags();

        void setFlags(String value);

    }


}
