/*
 * Modifier element that carries one ActionAdapter into a ConfigNode. createNode builds a node
 * holding it, and updateNode writes the current adapter onto an existing node.
 */
package unnamed;

public final class ConfigKey extends ModifierNodeElement {
    public final ActionAdapter config;

    public ConfigKey(ActionAdapter singleShotProvider) {
        this.config = singleShotProvider;
    }

    @Override
    public final void updateNode(BaseModifierNode node) {
        ConfigNode configNode = (ConfigNode) node;
        ActionAdapter singleShotProvider = config;
        configNode.adapter = singleShotProvider;
    }

    @Override
    public final BaseModifierNode createNode() {
        ConfigNode configNode = new ConfigNode();
        ActionAdapter singleShotProvider = config;
        configNode.adapter = singleShotProvider;
        return configNode;
    }

    /**
     * Two keys are equal only when they hold the very same adapter instance; another type, or
     * null, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ConfigKey)) {
                other = null;
            }

            ConfigKey configKey = (ConfigKey) other;
            ActionAdapter provider = config;
            boolean bl;
            if (configKey != null && provider == configKey.config) {
                bl = true;
            } else {
                bl = false;
            }

            return bl;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the adapter's own hashCode, so keys holding the identical adapter always hash
        // alike, consistent with the reference test in equals.
        return config.hashCode();
    }
}
