/*
 * Builds the Redis beans: one shared string serializer, and a raw RedisTemplate bean named
 * "redisTemplateForJson" that writes keys and hash keys as plain strings and values and hash
 * values through FastJson2JsonRedisSerializer. The template gets its connections from the injected
 * Lettuce connection factory.
 */
package cn.brabezo.starter.redis.common.config;

import cn.brabezo.starter.redis.common.serializer.FastJson2JsonRedisSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
public class RedisConfig {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Lazy(true)
    @Autowired
    private LettuceConnectionFactory redisConnectionFactory;

    /**
     * StringRedisSerializer
     */
    @Bean
    public StringRedisSerializer StringRedisSerializer(){
        return new StringRedisSerializer();
    }

    /**
     * 自定义json格式的redisTemplate
     */
    @Bean(name = "redisTemplateForJson")
    public RedisTemplate redisTemplateForJson(StringRedisSerializer stringRedisSerializer) {
        RedisTemplate redisTemplate = new RedisTemplate();
        redisTemplate.setKeySerializer(stringRedisSerializer);
        redisTemplate.setValueSerializer(new FastJson2JsonRedisSerializer(Object.class));
        redisTemplate.setHashKeySerializer(stringRedisSerializer);
        redisTemplate.setHashValueSerializer(new FastJson2JsonRedisSerializer(Object.class));
        // afterPropertiesSet is not called here; Spring calls it because the template is
        // registered as a bean.
        redisTemplate.setConnectionFactory(redisConnectionFactory);
        return redisTemplate;
    }

}
