/*
 * Maps one object to another and redeclares equals to accept null.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface Mapper {
	
	Object apply(Object obj);

	@Override
	boolean equals(@CheckForNull Object obj);
	
}
