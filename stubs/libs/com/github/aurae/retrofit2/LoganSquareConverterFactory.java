// Stand-in for the LoganSquare Retrofit 2 converter (com.github.aurae.retrofit2), which Maven
// Central does not serve: only the member this app calls, as a real Converter.Factory.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchMapperException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts bodies of LoganSquare-mapped classes (generic ones too), and of List and Map&lt;String, _&gt; of them, with
 * LoganSquare. For any other type it returns null, so Retrofit asks the next factory.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private LoganSquareConverterFactory() {
    }

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        if (type instanceof Class && LoganSquare.supports((Class<?>) type)) {
            final Class<?> cls = (Class<?>) type;
            return body -> {
                try {
                    return LoganSquare.parse(body.byteStream(), cls);
                } finally {
                    body.close();
                }
            };
        }
        final Class<?> element = elementClass(type, List.class);
        if (element != null) {
            return body -> {
                try {
                    return LoganSquare.parseList(body.byteStream(), element);
                } finally {
                    body.close();
                }
            };
        }
        final Class<?> value = elementClass(type, Map.class);
        if (value != null) {
            return body -> {
                try {
                    return LoganSquare.parseMap(body.byteStream(), value);
                } finally {
                    body.close();
                }
            };
        }
        final JsonMapper<?> mapper = genericMapper(type);
        if (mapper != null) {
            return body -> {
                try {
                    return mapper.parse(body.byteStream());
                } finally {
                    body.close();
                }
            };
        }
        return null;
    }

    /**
     * The mapper of a generic mapped class such as OnceResponse&lt;X&gt;, from LoganSquare's own description of
     * the type; null when LoganSquare maps no such class.
     */
    private static JsonMapper<?> genericMapper(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            Constructor<?> constructor = Class.forName(
                    "com.bluelinelabs.logansquare.ParameterizedType$ConcreteParameterizedType").getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return LoganSquare.mapperFor((com.bluelinelabs.logansquare.ParameterizedType<?>) constructor.newInstance(type));
        } catch (ReflectiveOperationException | NoSuchMapperException e) {
            return null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class && LoganSquare.supports((Class<?>) type)) {
            return object -> RequestBody.create(MEDIA_TYPE, LoganSquare.serialize(object));
        }
        final Class element = elementClass(type, List.class);
        if (element != null) {
            return object -> RequestBody.create(MEDIA_TYPE, LoganSquare.serialize((List) object, element));
        }
        final Class value = elementClass(type, Map.class);
        if (value != null) {
            return object -> RequestBody.create(MEDIA_TYPE, LoganSquare.serialize((Map) object, value));
        }
        return null;
    }

    /**
     * For List&lt;E&gt; (raw type List) or Map&lt;String, E&gt; (raw type Map), the class E when
     * LoganSquare maps it; else null.
     */
    private static Class<?> elementClass(Type type, Class<?> rawType) {
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        if (parameterized.getRawType() != rawType) {
            return null;
        }
        Type[] args = parameterized.getActualTypeArguments();
        if (rawType == Map.class && args[0] != String.class) {
            return null;
        }
        Type last = args[args.length - 1];
        if (last instanceof java.lang.reflect.WildcardType) {
            last = ((java.lang.reflect.WildcardType) last).getUpperBounds()[0];
        }
        return last instanceof Class && LoganSquare.supports((Class<?>) last) ? (Class<?>) last : null;
    }
}
