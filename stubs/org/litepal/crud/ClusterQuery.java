package org.litepal.crud;

import java.util.List;

/**
 * Part of the LitePal stand-in: a query built up by where, order and limit, run by find.
 */
public class ClusterQuery {
    String[] conditions;
    String orderBy;
    String limit;

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, limit);
    }
}
