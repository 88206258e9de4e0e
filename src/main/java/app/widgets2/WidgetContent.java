package app.widgets2;

/**
 * Base of the view data a widget row carries in {@link ArticleResult#content}; each widget kind
 * has its own subclass, and the holders pick theirs with an instanceof check.
 */
public abstract class WidgetContent {
}
