/*
 * Holds a post only as public string fields with no methods or logic, so each loader sets them and
 * each list reads them directly.
 */
package app.core;

/**
 * Model for a post; each list reads its own fields, which its loader fills.
 */
public class Post {
    // home vertical list
    public String homeTitle, homeDescription, homeContent, postedTime;
    // home horizontal list
    public String horizontalTitle, horizontalDescription, horizontalContent, horizontalPostedTime;
    // recent posts list
    public String listTitle, listDescription, listContent, renderedContent, url;
    public String link;
}
