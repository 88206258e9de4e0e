package dao;

/**
 * A DAO type that CoyoMemoryDatabase registers for type converters without handing it out; its
 * writes are those of BaseEntityDao.
 */
public abstract class ExtraDao extends BaseEntityDao {
}
