package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the loaded user list as code 1104.
 */
public interface UserListApi {

    /**
     * 用户列表
     * @param paramsMap 参数
     */
    public void loadUsers(HashMap paramsMap);

}
