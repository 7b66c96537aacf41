package o;

import com.amazonaws.services.s3.model.FilterRule;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Token class to pass in the list of FilterRule objects.
// This is the gson way to pass in generics.
public final class FilterRuleListToken extends TypeToken<List<FilterRule>> {}
