/*
 * An abstract option exposing a type and itself as an option. NamedOption throws
 * NullPointerException("name") for a null name, keeps nothing from the name, and reports
 * OptionTypes.NAMED.
 */
package o;

public abstract class MenuOption {
    public abstract OptionType getValue();

    public abstract MenuOption asOption();

    static final class NamedOption extends MenuOption {

        NamedOption(String name) {
            if(name == null) {
                throw new NullPointerException("name");
            }
        }

        @Override
        public final MenuOption asOption() {
            return this;
        }

        @Override
        public final OptionType getValue() {
            return OptionTypes.NAMED;
        }
    }

}
