// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.*;

public interface DynamicOps<T> {
	T createString(String value);
	DataResult<String> getStringValue(T input);
	T createNumeric(Number value);
	DataResult<Number> getNumberValue(T input);
	T createList(Stream<T> values);
	DataResult<Stream<T>> getStream(T input);
	T createIntList(IntStream values);
	DataResult<IntStream> getIntStream(T input);
	/**
	 * Keys are strings here, whereas DataFixerUpper's DynamicOps keys maps with T.
	 */
	T createMap(Map<String, T> map);
	DataResult<Map<String, T>> getMap(T input);

	default T createBoolean(boolean value) { return createNumeric((byte) (value ? 1 : 0)); }
	default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
}
