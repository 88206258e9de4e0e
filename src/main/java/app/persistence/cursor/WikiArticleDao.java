package app.persistence.cursor;

import androidx.room.RoomDatabase;

import app.json.ModelJson;

/**
 * The wiki articles of the `wiki_articles` table: the database the article queries run on and the
 * converters that decode their JSON-valued columns.
 */
public final class WikiArticleDao {
    public final RoomDatabase database;
    public final ModelJson converter = new ModelJson();

    public WikiArticleDao(RoomDatabase database) {
        this.database = database;
    }
}
