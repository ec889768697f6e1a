package com.zennovik.ysddy.presenter;

public interface CacheStore {
    String getToken();

    void putString(String key, String value);
    void putStringWithExpiry(String key, String value, long expireTime);

    void remove(String key);

    void putIfAbsent(String key, String value);

    boolean isEmpty();

    void clearGroup(String group);

    void putAlias(String alias, String value);

    void putDefault(String key, String value);

    boolean contains(String key);

    void removeKey(String key);

    void replaceString(String key, String value);

    void appendString(String key, String value);
}
