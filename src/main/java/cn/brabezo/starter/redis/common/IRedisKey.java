package cn.brabezo.starter.redis.common;

/**
 * redis key 约束和管理
 *
 */
public interface IRedisKey {

    /**
     * @return 返回各自模块的redis key
     */
    String getKey();

    /**
     * 获取过期时间，单位秒
     * @return 过期时间，单位秒
     */
    Integer getExpireSeconds();


}
