/*
 * Immutable value key pairing a size packed into a long with a radius, giving value equality and a
 * matching hash so it can key hash-based maps.
 */
package unnamed;

public final class SizeRadiusKey
{
  public final float radius;
  public final long size;
  
  public SizeRadiusKey(float paramFloat, long paramLong)
  {
    size = paramLong;
    radius = paramFloat;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool;
    if (this == paramObject)
    {
      bool = true;
    }
    else
    {
      if ((paramObject instanceof SizeRadiusKey))
      {
        SizeRadiusKey localKey = (SizeRadiusKey)paramObject;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, consistent with
        // Float.hashCode.
        if ((SizeUtils.areEqual(size, localKey.size)) && (Float.compare(radius, localKey.radius) == 0)) {
          return true;
        }
      }
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    return Float.hashCode(radius) + Long.hashCode(size) * 31;
  }
  
  @Override
  public final String toString()
  {
    // The size is rendered through SizeUtils.format rather than as the raw long.
    String str = SizeUtils.format(size);
    float f = radius;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Key(size=");
    localStringBuilder.append(str);
    localStringBuilder.append(", radius=");
    localStringBuilder.append(f);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
