/*
 * Abstract BaseEntityDao subclass that declares no members of its own.
 */
package app.persistence.cursor;

import dao.BaseEntityDao;

public abstract class BaseEntityWriter extends BaseEntityDao {
}
