/*
 * Converts values to UTF-8 JSON bytes with fastjson and parses them back into the class fixed at
 * construction.
 */
package cn.brabezo.starter.redis.common.serializer;

import com.alibaba.fastjson.JSON;
import org.springframework.data.redis.serializer.RedisSerializer;

import java.nio.charset.StandardCharsets;

/**
 * 用fastjson把值序列化为json的RedisSerializer
 */
public class FastJson2JsonRedisSerializer<T> implements RedisSerializer<T> {

    private final Class<T> clazz;

    public FastJson2JsonRedisSerializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public byte[] serialize(T t) {
        // A null value is written as an empty array, which deserialize reads back as null.
        return t == null ? new byte[0] : JSON.toJSONString(t).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public T deserialize(byte[] bytes) {
        // Null or zero-length input gives null, so an empty stored value reads like a missing key.
        return bytes == null || bytes.length == 0 ? null : JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), clazz);
    }
}
