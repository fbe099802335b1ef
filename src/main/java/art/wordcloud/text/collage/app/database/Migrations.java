/*
 * Holds Room schema migrations for the app database.
 */
package art.wordcloud.text.collage.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import timber.log.Timber;

public class Migrations {

  /**
   * Adds the integer mOrder column to words, with existing rows set to 0. A failing ALTER is
   * caught and logged, so migrate still returns normally.
   */
  public static Migration migration_1_2 = new Migration(1, 2) {
    @Override public void migrate(SupportSQLiteDatabase database) {
      try {
        database.execSQL("ALTER TABLE words  ADD COLUMN mOrder INTEGER default 0 NOT NULL");
      } catch (Exception e) {
        Timber.tag("migrate_1_2").e(" exception in migrate: " + e);
      }
    }
  };
}
